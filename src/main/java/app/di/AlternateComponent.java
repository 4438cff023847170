package app.di;

/**
 * What AlternateProvider builds on each get call.
 */
public class AlternateComponent {
}
