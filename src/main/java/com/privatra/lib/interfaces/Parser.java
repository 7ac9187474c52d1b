/*
 * Contract for objects that take a JSON string via parse and drop their state via release.
 */
package com.privatra.lib.interfaces;

public interface Parser {
	void parse(String json);
	void release();
}
