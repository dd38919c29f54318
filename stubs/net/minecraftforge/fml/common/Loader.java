// Stand-in for Forge's mod loader, not Forge's: the host's part of loading one @Mod class.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class Loader {

	/**
	 * Starts a new game, on the client or on a dedicated server, with empty entity and renderer
	 * registries; creates the mod object and sets its @Mod.Instance field, creates the @SidedProxy
	 * class named for the side and sets that field, then calls the @Mod.EventHandler methods with a
	 * pre-initialisation event. Returns the mod object.
	 */
	public static Object loadMod(Class<?> modClass, boolean client) throws ReflectiveOperationException {
		Minecraft.game = client ? new Minecraft() : null;
		EntityRegistry.entities.clear();
		EntityRegistry.spawns.clear();
		RenderingRegistry.renderers.clear();
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(mod, mod);
			else if (proxy != null)
				field.set(mod, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor()
						.newInstance());
		}
		FMLPreInitializationEvent event = new FMLPreInitializationEvent();
		// Every handler gets the pre-initialisation event; Forge picks handlers by the type of
		// their event parameter.
		for (Method method : modClass.getDeclaredMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class))
				method.invoke(mod, event);
		return mod;
	}
}
