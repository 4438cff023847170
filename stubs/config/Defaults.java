// Stands in for the type of firebase-perf's default settings object (firebase-perf is not served here),
// under the name the app uses.
package config;

public class Defaults {
}
