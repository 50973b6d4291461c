/*
 * Empty marker class with no fields; its type alone carries the meaning.
 */
package com.ixlavia.study.event;

public class ShuaixnEven {
}
