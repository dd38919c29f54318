/*
 * On the client, calls registerRenderers on each element in robots.elements; the instance argument
 * is not used.
 */
package mod.mcreator;

public class ClientProxyrobots extends CommonProxyrobots {
	@Override public void registerRenderers(robots instance) {
		robots.elements.forEach(element -> element.registerRenderers());
	}
}
