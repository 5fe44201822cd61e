/*
 * Inflates every generated view binding of the app and checks that each of its public fields is
 * filled with a view. Fields that hold bindings of included layouts are walked in turn. A second
 * test checks that data-binding layouts inflate through the generated mapper to their `Impl`
 * classes.
 */
package com.example.volumebooster

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * A themed inflater, so theme attributes that the layouts reference resolve while they
     * inflate.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    /**
     * Every binding class to inflate; a layout missing from this list goes unchecked.
     */
    private val bindings = listOf(
        ActivityEdgeLightingBinding::class.java, ActivityIntroBinding::class.java, ActivityLanguageBinding::class.java,
        ActivityMainBinding::class.java, ActivityPermissionBinding::class.java, ActivityPlayMusicBinding::class.java,
        ActivityPresetBinding::class.java, ActivitySettingBinding::class.java, ActivitySlideBinding::class.java,
        ActivitySplashBinding::class.java, ActivityThemsBinding::class.java, DialogAllowBinding::class.java,
        DialogAppliedSuccessfulyBinding::class.java, DialogExitBinding::class.java, DialogFeedbackBinding::class.java,
        DialogLoadingBinding::class.java, DialogRateBinding::class.java, DialogSavePresetBinding::class.java,
        DialogUpSuccessfulyBinding::class.java, DialogWarningBinding::class.java, FragmentBorderBinding::class.java,
        FragmentColorBinding::class.java, FragmentIntroBinding::class.java, FragmentMusicBinding::class.java,
        ItemImageBinding::class.java, ItemRcvSoundPresetBinding::class.java, LayoutNotificationBinding::class.java,
        RcvLanguageBinding::class.java, RcvMusicTabBinding::class.java, TestBinding::class.java,
        FragmentVolumeBinding::class.java, FragmentEqualizerBinding::class.java, BaseThemeChangeBinding::class.java,
        FragmentBaseBinding::class.java,
    )

    /** Every public field of a binding (and of a binding it includes) holds a view of the declared type. */
    private fun assertAllBound(binding: Any, name: String) {
        // Climbs the binding's class chain only while it stays in the app's generated package, so
        // the library base classes' fields are never read.
        var c: Class<*>? = binding.javaClass
        while (c != null && c.name.startsWith("com.normedor")) {
            // Only public instance fields, which are the generated view and include references.
            for (f in c.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }) {
                val value = f.get(binding)
                assertNotNull("$name.${f.name}", value)
                // A non-view value is an included layout's binding, walked with a dotted name such
                // as `Binding.field.inner` so a failure names the full path.
                if (value !is View) assertAllBound(value!!, "$name.${f.name}")
            }
            c = c.superclass
        }
    }

    @Test
    fun everyBindingInflatesItsLayoutAndFindsEveryView() {
        for (cls in bindings) {
            // The generated static `inflate(LayoutInflater, ViewGroup, boolean)` is looked up by
            // signature and called with a null receiver.
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // A `FrameLayout` parent gives the root its layout params, while `false` keeps the
            // view unattached.
            val binding = inflate.invoke(null, inflater, FrameLayout(inflater.context), false)
            assertAllBound(binding, cls.simpleName)
        }
    }

    @Test
    fun mapperGivesTheImplOfADataBindingLayout() {
        // `DataBindingUtil` goes through the generated mapper, so a layout with a data block must
        // come back as its `Impl` subclass.
        val binding = DataBindingUtil.inflate<DialogExitBinding>(inflater, R.layout.dialog_exit, null, false)
        assertEquals(DialogExitBindingImpl::class.java, binding.javaClass)
        assertEquals(ActivityEdgeLightingBindingImpl::class.java,
            DataBindingUtil.inflate<ActivityEdgeLightingBinding>(inflater, R.layout.activity_edge_lighting, null, false).javaClass)
    }
}
