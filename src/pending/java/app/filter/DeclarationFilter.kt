package app.filter

import declarations.AliasDeclaration
import declarations.ParameterDeclaration
import typesystem.ResolvedType

object DeclarationFilter : (ResolvedType) -> Boolean {
    override fun invoke(element: ResolvedType): Boolean {
        // Accepts both alias declarations and any type parameter, whatever its container; null
        // gives false.
        return element.typeConstructor().declaration().let { target ->
            target != null && (target is AliasDeclaration || target is ParameterDeclaration)
        }
    }
}
