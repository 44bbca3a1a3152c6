// Stand-in for the API plug-in's menu queue: has the client invoke each menu entry handed to it.
package net.runelite.client.plugins.DeadZoneAPI;

import javax.inject.Inject;
import javax.inject.Singleton;
import net.runelite.api.Client;
import net.runelite.api.MenuEntry;

@Singleton
public class f {
    @Inject
    private Client client;

    public void a(MenuEntry entry) {
        client.invokeMenuAction(entry.getOption(), entry.getTarget(), entry.getIdentifier(), entry.getOpcode(), entry.getParam0(), entry.getParam1());
    }
}
