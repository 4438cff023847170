package app.di;

/**
 * What DefaultProvider builds on each get call.
 */
public class DefaultComponent {
}
