/*
 * Gathers unrelated stateless helpers: Kotlin reflection utilities that build star projection
 * types and resolve class descriptors by qualified name, ASCII-only case helpers, the last element
 * of an integer progression, an IPv4 pattern check, mappings from HPKE identifiers to algorithm
 * objects, and null checks that throw descriptive exceptions. createStarProjectionType feeds the
 * type constructors it collects into intersectUpperBounds, while findClassByFqName and
 * findOuterClassDescriptor recurse up qualified names or containers. The instance methods
 * implement small interface hooks: identity conversion to and from JSONObject, KeyPairGenerator
 * lookup and a flag read.
 */
package app.tasks;

import com.google.android.gms.internal.ads.c42;
import com.google.android.gms.internal.ads.d42;
import com.google.android.gms.internal.ads.e42;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.i42;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.nb2;
import com.google.android.gms.internal.ads.o30;
import com.google.android.gms.internal.ads.o42;
import com.google.android.gms.internal.ads.t92;
import com.google.android.gms.internal.ads.th1;
import com.google.android.gms.internal.ads.vy1;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.ads.z50;
import com.google.android.gms.internal.measurement.ha_2;

import measurement.FlagSupplier;
import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import types.ConstructorListSubstitution;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.json.JSONObject;


public final class SharedHelpers implements xs, ys, nb2, o30, FlagSupplier
{
    /**
     * Both instances have no fields, so either can be passed wherever one of the implemented
     * interfaces is expected.
     */
    public final static SharedHelpers INSTANCE = new SharedHelpers();
    public final static SharedHelpers SECOND_INSTANCE = new SharedHelpers();

    /**
     * Substitutes the given type constructors, with OUT variance, into the bound chosen by
     * CollectionsKt.first; a null substitution result falls back to purpose.getDefaultBound().
     */
    public static final KotlinType intersectUpperBounds(
            ArrayList typeConstructors, 
            List upperBounds, 
            KotlinBuiltIns purpose) 
    {
        // CollectionsKt.first throws NoSuchElementException on an empty list, so upperBounds must
        // have at least one entry.
        KotlinType intersectedUpperBounds = 
                TypeSubstitutor.create(new ConstructorListSubstitution(typeConstructors))
                  .substitute((KotlinType) CollectionsKt.first(upperBounds),
                      Variance.OUT_VARIANCE);
        
        return (intersectedUpperBounds == null) ? purpose.getDefaultBound() : intersectedUpperBounds;
    }

    @Override
    public void l() 
    {
    }

    public static final String capitalize(String str) 
    {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // An empty string is returned as given, since charAt(0) would throw.
        if (str.length() == 0) 
        {
            return str;
        }
        char c = str.charAt(0);
        // '{' follows 'z', so only ASCII a to z are changed: "kotlin" becomes "Kotlin", while
        // "élan" or "Kotlin" come back as they were.
        if ('a' <= c && c < '{') 
        {
            char upper = Character.toUpperCase(c);
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            StringBuilder sb = new StringBuilder();
            sb.append(upper);
            sb.append(substring);
            str = sb.toString();
        }
        return str;
    }

    /**
     * Returns the last value a progression from start to end by step actually reaches: for start
     * 0, end 10 and step 3 the values are 0, 3, 6, 9, so 9 is returned. An empty progression
     * (start not before end for a positive step, or not after it for a negative one) returns end
     * unchanged.
     */
    public static final int getProgressionLast(int start, int end, int step) 
    {
        if (step > 0) 
        {
            if (start < end) 
            {
                int endMod = end % step;
                // Java's % keeps the sign of the dividend, so a negative remainder is shifted into
                // 0 to step - 1: -7 % 3 is -1, which becomes 2.
                if (endMod < 0) 
                {
                    endMod = (step + endMod) % step;
                }
                int startMod = start % step;
                if (startMod < 0) 
                {
                    startMod = (step + startMod) % step;
                }
                // Moves end down by the gap between the two remainders: start 0, end 10, step 3
                // gives endMod 1 and startMod 0, so end drops by 1 to 9.
                end -= (((endMod - startMod) % step) + step) % step;
            }
        } 
        else 
        {
            if (step >= 0) 
            {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) 
            {
                int absStep = -step;
                int startMod = start % absStep;
                if (startMod < 0) 
                {
                    startMod = (absStep + startMod) % absStep;
                }
                int endMod = end % absStep;
                if (endMod < 0) 
                {
                    endMod = (absStep + endMod) % absStep;
                }
                // Mirror of the positive case using the absolute step: start 10, end 0, step -3
                // gives startMod 1 and endMod 0, so end rises by 1 to 1, the last of 10, 7, 4, 1.
                end += (((startMod - endMod) % absStep) + absStep) % absStep;
            }
        }
        return end;
    }

    /**
     * Walks up the containers and returns the one sitting directly inside a PackageFragment, if it
     * is a classifier; the starting descriptor itself is never returned. Null when there is
     * no container, when the start is a PackageFragment, or when that top-level container is not a
     * classifier. Recursion depth equals nesting depth.
     */
    public static final ClassifierDescriptor findOuterClassDescriptor(
        DeclarationDescriptor declarationDescriptor) 
    {
        Intrinsics.checkNotNullParameter(declarationDescriptor, "<this>");
        DeclarationDescriptor container = declarationDescriptor.getContainingDeclaration();
        ClassifierDescriptor moduleCapability = null;
        if (container != null) 
        {
            if (!(declarationDescriptor instanceof PackageFragmentDescriptor)) 
            {
                // The container is top-level when its own container is a package fragment; only
                // then is it checked and returned.
                if (container.getContainingDeclaration() instanceof PackageFragmentDescriptor) 
                {
                    if (container instanceof ClassifierDescriptor) 
                    {
                        moduleCapability = (ClassifierDescriptor) container;
                    }
                } 
                else 
                {
                    // Not yet top-level, so the search repeats from the container and its answer
                    // is returned unchanged.
                    moduleCapability = findOuterClassDescriptor(container);
                }
            }
        }
        return moduleCapability;
    }
    
    public static boolean isIpv4Address(String str) 
    {
        return 
            (str != null && str.length() > 0)
            && Pattern.matches(
                "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)",
                str);
    }
    
    /**
     * True only for ASCII 'A' to 'Z' at index, since '[' follows 'Z'; an index outside the string
     * throws StringIndexOutOfBoundsException.
     */
    public static final boolean isUpperCaseAt(String str, int index) 
    {
        char c = str.charAt(index);
        boolean upper = false;
        if ('A' <= c && c < '[') 
        {
            upper = true;
        }
        return upper;
    }
    
    /**
     * Resolves a qualified name first as a top-level class and otherwise as a nested one: for
     * a.b.Outer.Inner, package a.b.Outer holds no such class, so a.b.Outer is resolved recursively
     * through package a.b and Inner is looked up among its inner classes. Returns null for the
     * root name or when neither path yields a ClassDescriptor; recursion depth grows with the
     * number of name segments.
     */
    public static final ClassDescriptor findClassByFqName(
        ModuleDescriptor moduleDescriptor, 
        FqName fqName) 
    {
        NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
        Intrinsics.checkNotNullParameter(moduleDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (fqName.isRoot()) 
        {
            return null;
        }
        FqName parent = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
        MemberScope memberScope = moduleDescriptor.getPackage(parent)
            .getMemberScope();
        Name shortName = fqName.shortName();
        Intrinsics.checkNotNullExpressionValue(shortName, "fqName.shortName()");
        ClassifierDescriptor c = memberScope.getContributedClassifier(shortName, location);
        ClassDescriptor classDescriptor = null;
        // Classifiers that are not a ClassDescriptor, such as type aliases, count as not found, so
        // c is cleared and the nested lookup runs.
        if((c instanceof ClassDescriptor))
        {
           classDescriptor = (ClassDescriptor) c;
        }
        else 
        {
           c = null;
        }
        if(c != null) return classDescriptor;                
        FqName outerName = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(outerName, "fqName.parent()");
        

        classDescriptor = findClassByFqName(moduleDescriptor, outerName);
        MemberScope innerScope;
        // If the outer name does not resolve to a class, or that class has no inner classes scope,
        // the result is null.
        if (classDescriptor != null && (innerScope = classDescriptor.getUnsubstitutedInnerClassesScope()) != null) 
        {
            Name innerName = fqName.shortName();
            Intrinsics.checkNotNullExpressionValue(innerName, "fqName.shortName()");
            c = innerScope
            .getContributedClassifier(innerName, location)
            ;
        } 
        else 
        {   
            c = null;
        }
        if (c instanceof ClassDescriptor) 
        {
            classDescriptor = (ClassDescriptor) c;
        }
        else 
        {
           classDescriptor = null;
        }
        
        return classDescriptor;
    }
   
    /**
     * Builds the type used for a star projection of typeParameter: the type constructors of every
     * type parameter declared by its owner, class or callable, are substituted into its first
     * upper bound, falling back to the built-ins default bound when substitution yields null.
     */
    public static final KotlinType createStarProjectionType(TypeParameterDescriptor typeParameter) 
    {
        KotlinType result;
        Intrinsics.checkNotNullParameter(typeParameter, "<this>");
        DeclarationDescriptor container = typeParameter.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(container, "this.containingDeclaration");
        // Classifiers with type parameters supply them through their type constructor; callables
        // are handled below, and any other container throws.
        if (container instanceof ClassifierDescriptorWithTypeParameters) 
        {
            List parameters = 
              ((ClassifierDescriptorWithTypeParameters) container)
              .getTypeConstructor()
              .getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "descriptor.typeConstructor.parameters");
            Iterable iterable = (Iterable) parameters;
            // Capacity comes from CollectionsKt.collectionSizeOrDefault; the list still grows if that is
            // too small.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) 
            {
                TypeParameterDescriptor parameter = (TypeParameterDescriptor) it.next();
                TypeConstructor 
                   typeConstructor = parameter.getTypeConstructor();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "it.typeConstructor");
                arrayList.add(typeConstructor);
            }
            
            List<KotlinType> upperBounds = typeParameter.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
            result = intersectUpperBounds(arrayList, upperBounds, DescriptorUtilsKt.getBuiltIns
                    (typeParameter));
        } 
        else 
        {
            if (!(container instanceof CallableDescriptor)) 
            {
                throw new IllegalArgumentException(
                    "Unsupported descriptor type to build star projection type based on " 
                    + "type parameters of it");
            }
            List typeParameters = ((CallableDescriptor) container).getTypeParameters();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "descriptor.typeParameters");
            Iterable iterable  = (Iterable) typeParameters;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                TypeParameterDescriptor parameter = (TypeParameterDescriptor) it.next();
                TypeConstructor 
                   typeConstructor = parameter.getTypeConstructor();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "it.typeConstructor");
                arrayList.add(typeConstructor);
            }
            List upperBounds = typeParameter.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
            result = intersectUpperBounds(arrayList, upperBounds, DescriptorUtilsKt.getBuiltIns
                    (typeParameter));
        }
        return result;
    }
    
    
    /**
     * Lowercases only ASCII 'A' to 'Z' and copies every other char unchanged: "HeLLo-É" becomes
     * "hello-É". The builder is sized to the input length, which the output always equals.
     */
    public static final String toLowerAscii(String str) 
    {
        String result;
        Intrinsics.checkNotNullParameter(str, "<this>");
        StringBuilder sb = new StringBuilder(str.length());
        int index = 0;
        int length = str.length();
        while (index < length) 
        {
            char charAt = str.charAt(index);
            index++;
            if ('A' <= charAt && charAt < '[') 
            {
                charAt = Character.toLowerCase(charAt);
            }
            sb.append(charAt);
        }
        result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
     
     return result;
    }

    
    /**
     * Maps the identifier from z(): 3 and 4 both give a c42, built with 16 and 32 respectively, 5
     * gives a d42, and any other value throws IllegalArgumentException.
     */
    public static e42 createHpkeAead(t92 hpkeParams) 
            throws InvalidAlgorithmParameterException
    {
        if (hpkeParams.z() == 3) 
           return new c42(16); 
        if (hpkeParams.z() == 4) 
           return new c42(32);
        if (hpkeParams.z() == 5) 
           return  new d42();
        throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
    }

    public static void registerHmacAlgorithm(vy1 registry, String algorithm) 
    {

        // The name is wrapped in a new j30 and passed with i30.f to th1.m; nothing here checks the
        // name.
        th1.m(registry, new j30(algorithm), i30.f);
      
    }
     
    /**
     * Maps the identifier from B(): 3 gives a z50 built with 4 and an HmacSha256 j30, while 4, 5
     * and 6 give o42.b(1), o42.b(2) and o42.b(3); other values throw IllegalArgumentException.
     */
    public static i42 createHpkeKem(t92 hpkeParams) 
    {
        if (hpkeParams.B() == 3) 
            return  new z50(4, new j30("HmacSha256"));
        if (hpkeParams.B() == 4) 
            return o42.b(1);
        if (hpkeParams.B() == 5) 
            return o42.b(2); 
        if (hpkeParams.B() == 6) 
            return o42.b(3);
        throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
    }

    public static void checkProvidesNotNull(Object value)
    {
        if (value == null)
           throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
           
    }

    /**
     * Maps the identifier from A(): 3, 4 and 5 give j30 instances named HmacSha256, HmacSha384 and
     * HmacSha512; other values throw IllegalArgumentException.
     */
    public static j30 createHpkeKdf(t92 hpkeParams) 
    {
        if (hpkeParams.A() == 3) 
            return  new j30("HmacSha256");
        if (hpkeParams.A() == 4) 
            return  new j30("HmacSha384");
        if (hpkeParams.A() == 5) 
            return   new j30("HmacSha512");
        throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
    }
    
   
    public static void checkFieldSet(Class clazz, Object value) 
    {
        if (value == null) {
         // The message names the class, e.g. "app.tasks.Foo must be set"; getCanonicalName is null
         // for anonymous and local classes, giving "null must be set".
         throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }


    @Override
    public JSONObject d(Object data) {
        // Identity conversion: the object is only cast, so anything that is not a JSONObject
        // throws ClassCastException.
        return (JSONObject) data;
    }

    @Override
    public Object a(JSONObject data) {
        return data;
    }
   
    @Override
    public Object e(String transformation, Provider provider) 
            throws NoSuchAlgorithmException
    {
       // Without a provider, the installed providers are searched in preference order for the
       // algorithm; otherwise only the given provider is asked, and NoSuchAlgorithmException is
       // thrown if it lacks the algorithm.
       if(provider == null)
            return KeyPairGenerator.getInstance(transformation);
        else
            return KeyPairGenerator.getInstance(transformation, provider);
    }

    @Override
    public Object get() 
    {
        List flags = measurement.FlagRegistry.entries;
        return ha_2.b.b().i();
    }


}
