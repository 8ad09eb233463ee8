/*
 * Parses wallet group tiers from exact names or ordinals. Unknown input throws SimfonieException,
 * and the offending value is put in the message.
 */
package evlabex.com.enums;

import evlabex.com.simfonie.network.utils.SimfonieException;

public enum WalletGroup {
    LITE, SILVER;

    /**
     * Only the exact upper-case names are accepted. Any other text, such as "Silver", throws, and
     * a null argument throws NullPointerException.
     */
    public static WalletGroup getWallet(String wallet) throws SimfonieException {
        switch (wallet) {
            case "SILVER":
                return WalletGroup.SILVER;
            case "LITE":
                return WalletGroup.LITE;
            default:
                throw new SimfonieException("Unknown walletGroup: " + wallet);
        }
    }

    /**
     * 0 gives LITE and 1 gives SILVER, matching the ordinals, so swapping the declaration order
     * would change both lookups' meaning. Any other number throws.
     */
    public static WalletGroup getWallet(int wallet) throws SimfonieException {
        switch (wallet) {
            case 0:
                return WalletGroup.LITE;
            case 1:
                return WalletGroup.SILVER;
            default:
                throw new SimfonieException("Unknown Ordinal for walletGroup: " + wallet);
        }
    }

}
