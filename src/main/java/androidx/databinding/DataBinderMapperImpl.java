/*
 * Registers the app module's generated binding mapper so DataBindingUtil can resolve the app's
 * layouts to bindings.
 */
package androidx.databinding;

/** Entry point that DataBindingUtil loads by name: the app's own mapper (an Android build generates this class). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.normedor.booster.bass.booster.DataBinderMapperImpl());
    }
}
