package app.physicalactivity;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;

import f6.a_2;
import k9.c_2;
import q9.h_2;

public final class PhysicalActivityViewModel extends u_2 {

    public final c_2 activityState = a_2.f(ActivityStateFactory.instance);

    @SuppressWarnings("unchecked")
    public final o_2<PhysicalActivity> getActivity() {
        // Unchecked cast: the holder must only ever carry PhysicalActivity values, since the
        // dialog reads it as one.
        return (o_2<PhysicalActivity>) activityState.getValue();
    }

    public static final class ActivityStateFactory extends h_2 implements p9.a_2 {
        public static final ActivityStateFactory instance = new ActivityStateFactory();

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public o_2 a() {
            // Each call yields a new, empty holder.
            return new o_2();
        }

        public ActivityStateFactory() {
            super(0);
        }
    }
}
