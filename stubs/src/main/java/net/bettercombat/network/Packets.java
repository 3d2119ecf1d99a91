// Stand-in for Packets.
package net.bettercombat.network;

public class Packets {
    public record C2S_AttackRequest() {
    }
}
