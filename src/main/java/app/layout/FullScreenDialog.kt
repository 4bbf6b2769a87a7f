/*
 * Declares a dialog type built on a null context through a protected constructor.
 */
package app.layout

import android.app.Dialog

class FullScreenDialog protected constructor() : Dialog(null)
