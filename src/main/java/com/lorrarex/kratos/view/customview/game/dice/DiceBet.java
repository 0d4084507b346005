/*
 * Holds one bet as a type, a number, an amount and an other-bet type, built either through the
 * four-argument constructor or through the nested fluent builder. The type is fixed once built,
 * while number, amount and other-bet type can be changed later with setters.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import com.lorrarex.kratos.data.api.socket.SocketDefine;

public class DiceBet {

    private SelectBetType type;

    private int number;

    private int amount;

    private SocketDefine.OtherDiceBetType otherBetType;

    public DiceBet(SelectBetType type, int number, int amount, SocketDefine.OtherDiceBetType otherBetType) {
        this.type = type;
        this.number = number;
        this.amount = amount;
        this.otherBetType = otherBetType;
    }

    public SelectBetType getType() {
        return type;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOtherBetType(SocketDefine.OtherDiceBetType otherBetType) {
        this.otherBetType = otherBetType;
    }

    public int getNumber() {
        return number;
    }

    public int getAmount() {
        return amount;
    }

    public SocketDefine.OtherDiceBetType getOtherBetType() {
        return otherBetType;
    }

    /**
     * Each setter returns the same builder so calls chain, and fields never set stay null or 0 in
     * the result. Calling build more than once gives a separate DiceBet each time, carrying the
     * builder's current values.
     */
    public static class DiceBetBuilder {
        private SelectBetType type;

        private int number;

        private int amount;

        private SocketDefine.OtherDiceBetType otherBetType;

        public DiceBetBuilder setType(SelectBetType type) {
            this.type = type;
            return this;
        }

        public DiceBetBuilder setNumber(int number) {
            this.number = number;
            return this;
        }

        public DiceBetBuilder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public DiceBetBuilder setOtherBetType(SocketDefine.OtherDiceBetType otherBetType) {
            this.otherBetType = otherBetType;
            return this;
        }

        public DiceBet build() {
            return new DiceBet(type, number, amount, otherBetType);
        }
    }
}
