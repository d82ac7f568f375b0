/*
 * Holds one entry's date, description and amount, all as plain strings that are neither parsed nor
 * checked here.
 */
package in.synonor.mywallet;

/**
 * One row of the INCOME table, used for both income and expense entries.
 */
public class IncomeModel {
    /**
     * All three stay null until their setters are called.
     */
    private String date, desc, amount;

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getAmount() { return amount; }

    public void setAmount(String amount) { this.amount = amount; }
}
