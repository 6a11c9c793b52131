/*
 * Declares an empty public class with no fields or methods.
 */
package chloe.zeneye;

public class Checks {
}
