// Stands in for firebase-perf's com.google.firebase.perf.FirebasePerformance (firebase-perf is not served
// here), under the name the app uses: the component FirebaseStarter asks the default FirebaseApp for.
package firebase;

public class FirebaseConfig {
}
