/*
 * Builds a user's first and last name from a SoapParser.
 */
package evlabex.com.model.account;

import evlabex.com.simfonie.network.soap.parsers.SoapParser;

public class User {
    public String firstName;
    public String lastName;

    public User(SoapParser soapParser){
        // Any parse failure is printed and swallowed, so a field that was not read stays null.
        try {
            this.firstName = soapParser.getString("firstName");
            this.lastName = soapParser.getString("lastName");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
