/*
 * Declares an empty final class with no members in this package.
 */
package evlabex.com.context.fragments.pin;

public final class PinCodeV3Fragment$$ExternalSyntheticBackport0 {
}
