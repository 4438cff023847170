/*
 * Holds the selected physical activity as LiveData created lazily on first access. The dialog
 * reads its value to preselect the spinner and passes this view model to the OK listener.
 */
package app.physicalactivity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhysicalActivityViewModel extends ViewModel {

    /**
     * Kotlin's default lazy mode is synchronized, so the factory runs once and every getActivity
     * call returns the same MutableLiveData.
     */
    public final Lazy activityState = LazyKt.lazy(ActivityStateFactory.instance);

    @SuppressWarnings("unchecked")
    public final MutableLiveData<PhysicalActivity> getActivity() {
        return (MutableLiveData<PhysicalActivity>) activityState.getValue();
    }

    public static final class ActivityStateFactory extends Lambda implements Function0 {
        public static final ActivityStateFactory instance = new ActivityStateFactory();

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public MutableLiveData invoke() {
            // A MutableLiveData built with no argument starts with a null value.
            return new MutableLiveData();
        }

        public ActivityStateFactory() {
            // Arity 0 matches the no-argument invoke of Function0.
            super(0);
        }
    }
}
