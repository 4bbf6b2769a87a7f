package app.filter

import declarations.AliasDeclaration
import declarations.ParameterDeclaration
import typesystem.ResolvedType

object ClassFilter : (ResolvedType) -> Boolean {
    override fun invoke(element: ResolvedType): Boolean {
        // True only for a type parameter declared by an alias declaration; a null declaration
        // gives false.
        return element.typeConstructor().declaration().let { target -> target != null && target is ParameterDeclaration && target.container() is AliasDeclaration }
    }
}
