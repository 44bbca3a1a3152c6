// Stand-in for the API plug-in that the hunter plug-in depends on: one instance, holding its helper (A)
// and the executor that its actions are scheduled on (x).
package net.runelite.client.plugins.DeadZoneAPI;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Inject;
import javax.inject.Singleton;
import net.runelite.client.plugins.Plugin;

@Singleton
public class DeadZoneAPI extends Plugin {
    @Inject
    public a A;
    public final ScheduledExecutorService x = Executors.newSingleThreadScheduledExecutor();
}
