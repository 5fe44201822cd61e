/*
 * Turns a layout id and an inflated root view into the matching generated binding. The static
 * block registers each layout once through add, which fills three tables: layout id to expected
 * tag, layout id to constructor, and tag back to layout id. getDataBinder checks the root's tag
 * against the first table before constructing, and getLayoutId runs the lookup the other way. No
 * other mappers are chained, and only the "_all" binding id has a name.
 */
package com.normedor.booster.bass.booster;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normedor.booster.bass.booster.databinding.ActivityEdgeLightingBindingImpl;
import com.normedor.booster.bass.booster.databinding.ActivityMainNewBindingImpl;
import com.normedor.booster.bass.booster.databinding.ActivitySplashBindingImpl;
import com.normedor.booster.bass.booster.databinding.BaseThemeChangeBindingImpl;
import com.normedor.booster.bass.booster.databinding.DialogAppliedSuccessfulyBindingImpl;
import com.normedor.booster.bass.booster.databinding.DialogExitBindingImpl;
import com.normedor.booster.bass.booster.databinding.DialogFeedbackBindingImpl;
import com.normedor.booster.bass.booster.databinding.FragmentBaseBindingImpl;
import com.normedor.booster.bass.booster.databinding.FragmentBorderBindingImpl;
import com.normedor.booster.bass.booster.databinding.FragmentColorBindingImpl;
import com.normedor.booster.bass.booster.databinding.FragmentEqualizerBindingImpl;
import com.normedor.booster.bass.booster.databinding.FragmentIntroBindingImpl;
import com.normedor.booster.bass.booster.databinding.FragmentMusicBindingImpl;
import com.normedor.booster.bass.booster.databinding.FragmentVolumeBindingImpl;
import com.normedor.booster.bass.booster.databinding.RcvMusicTabBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each data-binding layout to its binding class (an Android build generates this class).
 * A layout's root carries the tag "layout/<name>_0"; the binding is made only when the tag matches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Constructor reference of a generated binding, such as FragmentMusicBindingImpl::new.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<String> TAGS = new SparseArray<>();
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Example: R.layout.fragment_music with name fragment_music stores tag
     * "layout/fragment_music_0" under that id, and that id under the tag. A second add for the
     * same id or name overwrites the earlier entry.
     */
    private static void add(int layoutId, String name, Factory factory) {
        String tag = "layout/" + name + "_0";
        TAGS.put(layoutId, tag);
        FACTORIES.put(layoutId, factory);
        LAYOUT_IDS.put(tag, layoutId);
    }

    static {
        add(R.layout.activity_edge_lighting, "activity_edge_lighting", ActivityEdgeLightingBindingImpl::new);
        add(R.layout.activity_main_new, "activity_main_new", ActivityMainNewBindingImpl::new);
        add(R.layout.activity_splash, "activity_splash", ActivitySplashBindingImpl::new);
        add(R.layout.base_theme_change, "base_theme_change", BaseThemeChangeBindingImpl::new);
        add(R.layout.dialog_applied_successfuly, "dialog_applied_successfuly", DialogAppliedSuccessfulyBindingImpl::new);
        add(R.layout.dialog_exit, "dialog_exit", DialogExitBindingImpl::new);
        add(R.layout.dialog_feedback, "dialog_feedback", DialogFeedbackBindingImpl::new);
        add(R.layout.fragment_base, "fragment_base", FragmentBaseBindingImpl::new);
        add(R.layout.fragment_border, "fragment_border", FragmentBorderBindingImpl::new);
        add(R.layout.fragment_color, "fragment_color", FragmentColorBindingImpl::new);
        add(R.layout.fragment_equalizer, "fragment_equalizer", FragmentEqualizerBindingImpl::new);
        add(R.layout.fragment_intro, "fragment_intro", FragmentIntroBindingImpl::new);
        add(R.layout.fragment_music, "fragment_music", FragmentMusicBindingImpl::new);
        add(R.layout.fragment_volume, "fragment_volume", FragmentVolumeBindingImpl::new);
        add(R.layout.rcv_music_tab, "rcv_music_tab", RcvMusicTabBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        // Layouts not registered here return null rather than throwing.
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // A registered layout whose root has no tag, or another layout's tag, throws instead of
        // building a binding over the wrong views.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root is used; a null or empty array yields null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 stands for no layout and is returned for a null or unknown tag; for example
        // "layout/dialog_exit_0" gives R.layout.dialog_exit.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the only id this mapper names; every other id returns null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Empty, so this mapper resolves only the layouts registered above.
        return Collections.emptyList();
    }
}
