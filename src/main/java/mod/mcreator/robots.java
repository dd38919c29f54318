package mod.mcreator;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's main class, which the host loads: it holds the seven elements and, at pre-init, has
 * each register its entities, then has the side's proxy register the renderers.
 */
@Mod(modid = "robots")
public class robots {

	@Mod.Instance
	public static robots instance;

	/**
	 * The client side gets ClientProxyrobots and a dedicated server gets CommonProxyrobots; both
	 * are reached through this field's type.
	 */
	@SidedProxy(clientSide = "mod.mcreator.ClientProxyrobots", serverSide = "mod.mcreator.CommonProxyrobots")
	public static CommonProxyrobots proxy;

	public static final List<ModElement> elements = Arrays.asList(new mcreator_turret(), new mcreator_mechachicken(),
			new mcreator_roboLizard(), new mcreator_waterturret(), new mcreator_fireturret(),
			new mcreator_electroturret(), new mcreator_frostturret());

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Set before any element runs, as the elements register their entities under it.
		ModElement.instance = this;
		// Elements pre-init in the order listed.
		elements.forEach(element -> element.preInit(event));
		// Renderers come after every element has registered its entities.
		proxy.registerRenderers(this);
	}

	/**
	 * One part of the mod: it registers its entities at pre-init, and its renderers on the client.
	 */
	public static abstract class ModElement {

		/** The mod object, under which the elements register their entities. */
		public static robots instance;

		public abstract void preInit(FMLPreInitializationEvent event);

		public abstract void registerRenderers();
	}
}
