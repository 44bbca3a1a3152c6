// Stand-in for the API plug-in's licence check bootstrap. It always refuses: the call site it links
// answers false for every caller and key.
package net.runelite.client.plugins.DeadZoneAPI;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class aa {
    public static CallSite a(MethodHandles.Lookup lookup, String name, MethodType type) {
        return new ConstantCallSite(MethodHandles.dropArguments(MethodHandles.constant(boolean.class, false), 0, type.parameterArray()));
    }
}
