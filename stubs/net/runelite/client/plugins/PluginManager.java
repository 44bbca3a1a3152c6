// Stand-in for the client's plug-in manager: starts a plug-in in a child injector (the plug-in as module,
// bound to itself), registers it on the event bus and calls startUp; stopping undoes that.
package net.runelite.client.plugins;

import com.google.inject.Injector;
import javax.inject.Inject;
import javax.inject.Singleton;
import net.runelite.client.eventbus.EventBus;

@Singleton
public class PluginManager {
    @Inject
    private Injector injector;
    @Inject
    private EventBus eventBus;

    @SuppressWarnings("unchecked")
    public <T extends Plugin> T startPlugin(Class<T> type) throws Exception {
        T plugin = type.getDeclaredConstructor().newInstance();
        injector.createChildInjector(plugin, binder -> binder.bind((Class<Plugin>) type).toInstance(plugin));
        eventBus.register(plugin);
        plugin.startUp();
        return plugin;
    }

    public void stopPlugin(Plugin plugin) throws Exception {
        plugin.shutDown();
        eventBus.unregister(plugin);
    }
}
