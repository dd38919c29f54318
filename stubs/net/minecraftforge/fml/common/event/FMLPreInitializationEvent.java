// Stand-in for Forge's pre-initialisation event, not Forge's.
package net.minecraftforge.fml.common.event;

/**
 * Carries nothing, unlike Forge's, which gives the config file and the mod's log.
 */
public class FMLPreInitializationEvent {
}
