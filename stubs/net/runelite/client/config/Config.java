// Stand-in for the client's settings marker: a settings interface extends it.
package net.runelite.client.config;

public interface Config {
}
