// Stand-in for Forge's Event (not Forge): what an event bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
