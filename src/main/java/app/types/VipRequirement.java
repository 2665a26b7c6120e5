/*
 * Single-constant enum that holds one amount with a label, exposed through getAmount.
 */
package app.types;

public enum VipRequirement {
    VIP(14000, "需充值VIP");
    public int amount;
    public String label;

    VipRequirement(int amount, String label) {
        this.amount = amount;
        this.label = label;
    }

    public int getAmount() {
        return amount;
    }
}
