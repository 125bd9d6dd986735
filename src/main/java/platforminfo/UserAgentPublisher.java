/*
 * The type that DefaultUserAgentPublisher implements and that its component() registers.
 */
package platforminfo;

/**
 * Gives the user-agent string built from the registered library versions.
 */
public interface UserAgentPublisher {
    String getUserAgent();
}
