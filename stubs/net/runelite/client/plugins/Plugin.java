// Stand-in for the client's plug-in base: a Guice module, so a plug-in's @Provides methods are used, and a pf4j
// extension point, as plug-ins are loaded as extensions.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;
import org.pf4j.ExtensionPoint;

public abstract class Plugin implements Module, ExtensionPoint {
    @Override
    public void configure(Binder binder) {
    }

    protected void startUp() throws Exception {
    }

    protected void shutDown() throws Exception {
    }
}
