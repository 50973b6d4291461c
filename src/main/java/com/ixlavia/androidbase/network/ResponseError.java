/*
 * Immutable failure record; its Builder collects the code and type, and build copies them into a
 * new error.
 */
package com.ixlavia.androidbase.network;

/**
 * A loading failure: its code and where it came from. Built with {@link Builder}.
 */
public class ResponseError {

    private final int code;
    private final ErrorType type;

    private ResponseError(Builder builder) {
        this.code = builder.code;
        this.type = builder.type;
    }

    public int getCode() {
        return code;
    }

    public ErrorType getType() {
        return type;
    }

    public static class Builder {

        /**
         * Fields left unset stay 0 and null in the built error.
         */
        private int code;
        private ErrorType type;

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder type(ErrorType type) {
            this.type = type;
            return this;
        }

        /**
         * Each call gives a new error, and later Builder calls do not change errors already built.
         */
        public ResponseError build() {
            return new ResponseError(this);
        }
    }
}
