/*
 * Wallet ledger direction codes: type 1 for balance credited in, type 2 for balance debited out.
 */
package com.miribex.courier.enums;

/**钱包流水类型枚举**/
public enum AccountTypeEnum {
    /**余额改变进账**/ACCOUNT_IN(1),
    /**余额改变出账**/ACCOUNT_OUT(2);
    private final Integer type;
    AccountTypeEnum(final Integer type){this.type = type;}

    public Integer getType(){return this.type;}
}
