/*
 * Key string for an option-id bean stored as JSON.
 */
package com.ixlavia.study;

public class SP_Config {

    //HttpPostMethod-OptionsId
    public static final String optionIdBeanjson = "optionIdBeanjson";
}
