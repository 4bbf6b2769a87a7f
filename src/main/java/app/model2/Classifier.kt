/*
 * Declares an empty classifier contract that only inherits Container's annotation members.
 */
package app.model2

interface Classifier : Container {

}
