// Stand-in for Forge's @OnlyIn (not Forge): marks a member as on one side only; nothing strips it here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
