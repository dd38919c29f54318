/*
 * Server-side base proxy whose renderer registration does nothing; ClientProxyrobots overrides it.
 */
package mod.mcreator;

public class CommonProxyrobots {
	public void registerRenderers(robots instance) {
	}
}
