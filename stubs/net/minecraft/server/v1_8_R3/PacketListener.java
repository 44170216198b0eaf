// Stand-in for the server's packet listener.
package net.minecraft.server.v1_8_R3;

public interface PacketListener {
}
