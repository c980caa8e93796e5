/*
 * Names the delegation modes and maps each to a string name and an integer code.
 */
package cn.syvatec.gtc.workflow.enums.task;

/**
 * @Describe: 代理方式
 */
public enum TorsionType {
    DELEGATION("delegation", 0),
    DELIVERY("delivery", 1);

    private final String name;
    private final int value;

    TorsionType(String n, int v) {
        this.name = n;
        this.value = v;
    }

    /**
     * Compares names case-sensitively and falls back to DELIVERY, so "delegation" yields
     * DELEGATION while "Delegation", null or any unknown string yield DELIVERY.
     */
    public static TorsionType enumValue(String type) {
        for (TorsionType torsionType : TorsionType.values()) {
            if (torsionType.getName().equals(type)) {
                return torsionType;
            }
        }
        return DELIVERY;
    }

    public String getName() {
        return this.name;
    }

    public int intValue() {
        return this.value;
    }
}
