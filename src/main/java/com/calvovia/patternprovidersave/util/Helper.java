/*
 * Calls a public no-argument clearReturnAndList method by reflection on a base or advanced pattern
 * provider logic object, but only when the clear-on-place config option is enabled.
 */
package com.calvovia.patternprovidersave.util;

import appeng.helpers.patternprovider.PatternProviderLogic;

import com.calvovia.patternprovidersave.config.ModConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.pedroksl.advanced_ae.common.logic.AdvPatternProviderLogic;

public class Helper {
    public static void clearReturnAndList(PatternProviderLogic logic) {
        if (!ModConfiguration.CLEAR_RETURN_INV_ON_PLACE.get()) return;
        try {
            // getMethod resolves public methods on the object's runtime class, inherited ones
            // included, so a subclass of the logic type is handled too.
            Method clearReturnAndList = logic.getClass().getMethod("clearReturnAndList");
            clearReturnAndList.invoke(logic);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Lookup, access and invocation failures, including exceptions thrown inside
            // clearReturnAndList, are rethrown unchecked rather than ignored.
            throw new RuntimeException(e);
        }
    }

    public static void clearAdvReturnAndList(AdvPatternProviderLogic logic) {
        if (!ModConfiguration.CLEAR_RETURN_INV_ON_PLACE.get()) return;
        try {
            Method clearReturnAndList = logic.getClass().getMethod("clearReturnAndList");
            clearReturnAndList.invoke(logic);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
