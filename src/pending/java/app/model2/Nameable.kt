package app.model2

import app.names.Name

interface Nameable : DeclarationDescriptor {
    val name: Name
}
