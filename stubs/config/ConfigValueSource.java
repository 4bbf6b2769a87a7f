package config;

/**
 * Stand-in for the Google measurement flag supplier (not served) that app/tasks/GeneralUtils
 * implements: it supplies a flag's value.
 */
public interface ConfigValueSource {
    Object remoteConfig();
}
