/*
 * Parses the completion reply of a bill payment from an already located node. The constructor
 * walks the node's direct children. From a prepayPaymentTransaction child it reads the currency in
 * a first pass, then the account, biller, voucher and receipt texts and the five amounts in a
 * second pass. All amounts share that currency, or USD when it is absent. transactionId and
 * transactionDate may also appear as direct children of the node. A date that does not match the
 * expected format fails the constructor with ParseException.
 */
package evlabex.com.model.billing;

import java.text.ParseException;
import java.util.Date;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import evlabex.com.enums.Currency;
import evlabex.com.model.Amount;
import evlabex.com.simfonie.network.utils.SimfonieException;
import evlabex.com.utilities.SimfonieConstants;

public class SimfoniePayBillAccountCompletionResponse {
    public Amount grossAmount;
    public Amount netAmount;
    public Amount walletBalance;
    public Amount merchantFee;
    public Amount subscriberFee;
    public Date transactionDate;
    public String prepayVoucher;
    public String accountNumber;
    public String remark;
    public String notifyMsisdn;
    public String receiptId;
    public String receiptInfo;
    public String biller;
    public String transactionId;

    /**
     * The caller must find and pass the payment node itself; this constructor does no document
     * parsing.
     */
    public SimfoniePayBillAccountCompletionResponse(Node payBillNode) throws ParseException, SimfonieException {
        NodeList nodeList = payBillNode.getChildNodes();
        Currency currency = Currency.USD; //fallback currency = USD
        for (int i=0; i<nodeList.getLength(); i++) {
            // Children with other names, including whitespace text nodes, are skipped by the
            // switch.
            switch (nodeList.item(i).getNodeName()) {
                case "prepayPaymentTransaction":
                    //read the currency first, the amounts need it
                    NodeList paymentTransactionChildNodes = nodeList.item(i).getChildNodes();
                    // An empty prepayPaymentTransaction sets nothing and leaves the currency at
                    // USD.
                    if (paymentTransactionChildNodes.getLength() > 0) {
                        // The break leaves only this inner loop, so the first currencyCode wins
                        // and the second pass still runs.
                        for (int j=0; j<paymentTransactionChildNodes.getLength(); j++) {
                            if (paymentTransactionChildNodes.item(j).getNodeName().equals("currencyCode")) {
                                currency = Currency.getCurrency(paymentTransactionChildNodes.item(j).getTextContent());
                                break;
                            }
                        }
                        //fill in the rest
                        for (int j=0; j<paymentTransactionChildNodes.getLength(); j++) {
                            // Each name sets one field. A name that matches nothing is ignored,
                            // and a repeated one overwrites the earlier value.
                            if (paymentTransactionChildNodes.item(j).getNodeName().equals("accountNumber")) {
                                this.accountNumber = paymentTransactionChildNodes.item(j).getTextContent();
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("biller")) {
                                this.biller = paymentTransactionChildNodes.item(j).getTextContent();
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("notifyMsisdn")) {
                                this.notifyMsisdn = paymentTransactionChildNodes.item(j).getTextContent();
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("merchantFee")) {
                                this.merchantFee = Amount.getAmount(paymentTransactionChildNodes.item(j).getChildNodes(), currency);
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("transactionId")) {
                                // transactionId can be set both here and from a direct child of
                                // the node, and whichever comes later in document order wins. For
                                // example, prepayPaymentTransaction with id A followed by a
                                // sibling transactionId B leaves B.
                                this.transactionId = paymentTransactionChildNodes.item(j).getTextContent();
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("prepayVoucher")) {
                                this.prepayVoucher = paymentTransactionChildNodes.item(j).getTextContent();
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("receiptId")) {
                                this.receiptId = paymentTransactionChildNodes.item(j).getTextContent();
                            }else if (paymentTransactionChildNodes.item(j).getNodeName().equals("receiptInfo")) {
                                this.receiptInfo = paymentTransactionChildNodes.item(j).getTextContent();
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("grossAmount")) {
                                this.grossAmount = Amount.getAmount(paymentTransactionChildNodes.item(j).getChildNodes(), currency);
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("netAmount")) {
                                this.netAmount = Amount.getAmount(paymentTransactionChildNodes.item(j).getChildNodes(), currency);
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("subscriberFee")) {
                                this.subscriberFee = Amount.getAmount(paymentTransactionChildNodes.item(j).getChildNodes(), currency);
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("walletBalance")) {
                                this.walletBalance = Amount.getAmount(paymentTransactionChildNodes.item(j).getChildNodes(), currency);
                            } else if (paymentTransactionChildNodes.item(j).getNodeName().equals("remark")) {
                                this.remark = paymentTransactionChildNodes.item(j).getTextContent();
                            }
                        }
                    }
                    break;
                case "transactionId":
                    this.transactionId = nodeList.item(i).getTextContent();
                    break;
                case "transactionDate":
                    // The text is parsed with the format from SimfonieConstants. A mismatch throws
                    // ParseException out of the constructor, and a missing element leaves
                    // transactionDate null.
                    this.transactionDate = SimfonieConstants.getSimpleDateFormat().parse(nodeList.item(i).getTextContent());
                    break;
            }
        }
    }
}
