/*
 * Declares an empty package-private class with no members.
 */
package com.valnoto.movieaddict;

class Placeholder {

}
