/*
 * Lists the transaction and command kinds handled by the app and translates their protocol codes
 * into constants. Each constant stores its code in text and has a mutable previewName, which
 * starts as the constant name. getTransactionTypes builds the selectable list and overwrites
 * previewName from an Android string array resource, so it must run before previewName shows
 * localized labels. Because enum constants are single shared instances, that change is visible to
 * every part of the app that uses them. toEnum maps codes back to constants, with UNKNOWN as the
 * fallback.
 */
package evlabex.com.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import evlabex.com.simfonie.R;
import evlabex.com.simfonie.network.utils.SimfonieException;

public enum TransactionType {

    PAYROLL_UPLOAD_COMMAND("payrollUploadCommand"),
    PAYROLL_PAYMENT_COMMAND("payrollPaymentCommand"),
    COMMISSION_PREMIUM_JOB_COMMAND("commissionPremiumJobCommand"),
    MERCHANT_PAYMNET_COMMAND("initiateMerchantPaymentCommand"),
    AGENT_FEE_PAYABLE_COMMAND("agentFeePayableCommand"),
    AGENT_FEE_COMMAND("agentFeeCommand"),
    OPERATOR_FEE_COMMAND("operatorFeeCommand"),
    SUBSCRIBER_FEE_COMMAND("subscriberFeeCommand"),
    VAT_COMMAND("vatCommand"),
    CASH_OUT_COMMAND("cashOutCommand"),
    PREPAY_PAYMENT_COMMAND("prepayPaymentCommand"),
    PREPAY_REVERSE_COMMAND("prepayReverseCommand"),

    ATP("ATP"),
    CASHIN("CASHIN"),
    CASHOUT("CASHOUT"),
    P2PXFER("P2PXFER"),
    BANK_TO_WALLET("BKTOWAL"),
    BANK_TO_BANK("BKTOBK"),
    WALLET_TO_BANK("WALTOBK"),
    WALTOEXT("WALTOEXT"),
    CASH_IN_REVERSAL("CASHINREV"),
    BANK_TO_WALLET_REVERSE("BKTOWALREV"),
    WALLET_TO_BANK_REVERSE("WALTOBKREV"),
    FTIN("FTIN"),
    FTOUT("FTOUT"),
    ATP_AGENT("ATP_AGENT"),
    P2PSUBTOAGENT("P2PSUBTOAGENT"),
    PAYROLLTOFINANCIAL("PAYROLLTOFINANCIAL"),
    FWTOFW_EXCH_RATE("FWTOFW_EXCH_RATE"),
    PAYROLL_TO_EXT_BANK("PAYROLL_TO_EXT_BANK"),
    WALLET_TO_EXT_BANK("WALLET_TO_EXT_BANK"),
    EXT_BANK_TO_WALLET("EXT_BANK_TO_WALLET"),
    CR_HOLD_SUBS("CR_HOLD_SUBS"),
    AC_HOLD_SUBS("AC_HOLD_SUBS"),
    RL_HOLD_SUBS("RL_HOLD_SUBS")
    , UNKNOWN("UNKNOWN");


    /**
     * The protocol code for the constant, which may differ from its name: BANK_TO_WALLET holds
     * "BKTOWAL". toEnum compares codes against these same literals, but toString is not
     * overridden, so it still returns the constant name.
     */
    private final String text;
    /**
     * This field is public and not final, and it lives on the shared constant, so writing it
     * changes the label for every later reader. It starts as the constant name until
     * getTransactionTypes replaces it.
     */
    public String previewName = this.name();

    private TransactionType(final String text) {
        this.text = text;
    }

    /**
     * Returns an empty list when context is null and leaves previewName untouched. Otherwise it
     * pairs values() with the transaction_types string array by position. Array entry i becomes
     * the previewName of the constant with ordinal i, so the resource must list labels in
     * declaration order. It must have at least one entry fewer than the number of constants, or an
     * ArrayIndexOutOfBoundsException follows.
     */
    public static List<TransactionType> getTransactionTypes(Context context) {
        TransactionType[] transactionTypes = TransactionType.values();
        List<TransactionType> transactionTypeList = new ArrayList<>();
        if (context != null) {
            String[] transactionTypeArray = context.getResources().getStringArray(R.array.transaction_types);
            // The bound stops one short of the end, so UNKNOWN, the last constant, is neither
            // labelled nor added to the list.
            for (int i = 0; i < transactionTypes.length - 1; i++) {
                TransactionType transactionType = transactionTypes[i];
                transactionType.previewName = transactionTypeArray[i];
                transactionTypeList.add(transactionType);
            }
        }
        return transactionTypeList;
    }

    /**
     * Matches the exact, case-sensitive protocol code. Every constant's text has a case here, so
     * toEnum(code) returns the constant that holds that code. For example "BKTOWALREV" gives
     * BANK_TO_WALLET_REVERSE.
     */
    public static TransactionType toEnum(String name) throws SimfonieException {
        switch (name) {
            case "payrollUploadCommand":
                return PAYROLL_UPLOAD_COMMAND;
            case "payrollPaymentCommand":
                return PAYROLL_PAYMENT_COMMAND;
            case "commissionPremiumJobCommand":
                return COMMISSION_PREMIUM_JOB_COMMAND;
            case "initiateMerchantPaymentCommand":
                return MERCHANT_PAYMNET_COMMAND;
            case "agentFeePayableCommand":
                return AGENT_FEE_PAYABLE_COMMAND;
            case "agentFeeCommand":
                return AGENT_FEE_COMMAND;
            case "operatorFeeCommand":
                return OPERATOR_FEE_COMMAND;
            case "subscriberFeeCommand":
                return SUBSCRIBER_FEE_COMMAND;
            case "vatCommand":
                return VAT_COMMAND;
            case "cashOutCommand":
                return CASH_OUT_COMMAND;
            case "prepayPaymentCommand":
                return PREPAY_PAYMENT_COMMAND;
            case "prepayReverseCommand":
                return PREPAY_REVERSE_COMMAND;
            case "ATP":
                return ATP;
            case "CASHIN":
                return CASHIN;
            case "CASHOUT":
                return CASHOUT;
            case "P2PXFER":
                return P2PXFER;
            case "BKTOWAL":
                return BANK_TO_WALLET;
            case "BKTOBK":
                return BANK_TO_BANK;
            case "WALTOBK":
                return WALLET_TO_BANK;
            case "WALTOBKREV":
                return WALLET_TO_BANK_REVERSE;
            case "WALTOEXT":
                return WALTOEXT;
            case "CASHINREV":
                return CASH_IN_REVERSAL;
            case "BKTOWALREV":
                return BANK_TO_WALLET_REVERSE;
            case "PAYROLL_TO_EXT_BANK":
                return PAYROLL_TO_EXT_BANK;
            case "WALLET_TO_EXT_BANK":
                return WALLET_TO_EXT_BANK;
            case "EXT_BANK_TO_WALLET":
                return EXT_BANK_TO_WALLET;
            case "FTIN":
                return FTIN;
            case "FTOUT":
                return FTOUT;
            case "ATP_AGENT":
                return ATP_AGENT;
            case "P2PSUBTOAGENT":
                return P2PSUBTOAGENT;
            case "PAYROLLTOFINANCIAL":
                return PAYROLLTOFINANCIAL;
            case "CR_HOLD_SUBS":
                return CR_HOLD_SUBS;
            case "AC_HOLD_SUBS":
                return AC_HOLD_SUBS;
            case "RL_HOLD_SUBS":
                return RL_HOLD_SUBS;
            case "FWTOFW_EXCH_RATE":
                return FWTOFW_EXCH_RATE;
            // Unrecognised codes, including "UNKNOWN" itself and the empty string, give UNKNOWN
            // instead of throwing. A null name throws NullPointerException from the string switch.
            default:
                return UNKNOWN;
        }

    }


}
