// Stand-in for the server's packet interface.
package net.minecraft.server.v1_8_R3;

public interface Packet<T extends PacketListener> {
}
