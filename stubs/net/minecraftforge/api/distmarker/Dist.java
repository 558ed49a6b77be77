// Stand-in for Forge's Dist (not Forge): the sides a member may be only on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
