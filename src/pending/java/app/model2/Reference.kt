package app.model2

import app.names.ClassId
import app.names.Name

interface Reference : Named {
    /**
     * fqName is always present; classId may be null.
     */
    val fqName: Name
    val classId: ClassId?
}
