/*
 * Navigate-up listener that ignores its constructor argument and always reports that it did not
 * handle navigation.
 */
package app.splash;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class ConstantFalseProvider implements AppBarConfiguration.OnNavigateUpListener {

    public ConstantFalseProvider(final Function0 value) {
    }

    @Override
    public final boolean onNavigateUp() {
        return false;
    }
}
