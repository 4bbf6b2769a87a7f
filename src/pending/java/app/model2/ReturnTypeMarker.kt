package app.model2

import app.types.SimpleType

interface ReturnTypeMarker : Classifier {
    /**
     * expandedType is never null, unlike SimpleTypeMarker.abbreviation.
     */
    val expandedType: SimpleType
}
