/*
 * Declares, without implementing, the queries and conversions a type checker needs over opaque
 * marker types: general, simple and flexible types, type constructors, arguments, parameters and
 * captured types. Implementers must also provide isSubtypeOf, inherited from
 * TypeSystemSubtypeChecker. Some methods convert between marker kinds, such as from a general type
 * to a simple or flexible one, or from a flexible type to its lower or upper bound. The others
 * answer yes-or-no questions or read counts and indexed arguments. List and Collection results and
 * parameters are raw, so callers cast elements themselves.
 */
package app.types.variance;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext extends TypeSystemSubtypeChecker {
    public abstract boolean isDenotable(KotlinTypeMarker type);

    public abstract TypeConstructorMarker typeConstructorOf(KotlinTypeMarker type);

    public abstract KotlinTypeMarker argumentType(TypeArgumentMarker argument);

    public abstract boolean isStarProjection(TypeArgumentMarker argument);

    /**
     * Pairs with parametersCount, which takes the same SimpleTypeConstructorMarker; the signature
     * itself puts no bound on the index.
     */
    public abstract TypeArgumentMarker argumentAt(SimpleTypeConstructorMarker simpleConstructor, int index);

    public abstract SimpleKotlinTypeMarker asSimpleType(KotlinTypeMarker type);

    /**
     * The DynamicTypeMarker result extends FlexibleTypeMarker, so it can be passed back into the
     * flexible-type methods such as lowerBoundOf.
     */
    public abstract DynamicTypeMarker makeDefinitelyNotNull(FlexibleTypeMarker type);

    public abstract boolean isDynamic(KotlinTypeMarker type);

    public abstract boolean isNothing(KotlinTypeMarker type);

    public abstract boolean isClassType(KotlinTypeMarker type);

    public abstract List fastSupertypes(SimpleKotlinTypeMarker type, TypeConstructorMarker constructor);

    public abstract CaptureContext captureFromArguments(SimpleKotlinTypeMarker type);

    public abstract FlexibleTypeMarker asFlexibleType(KotlinTypeMarker type);

    public abstract SimpleKotlinTypeMarker makeNullable(SimpleKotlinTypeMarker type);

    public abstract boolean isSingleClassifier(TypeConstructorMarker constructor);

    /**
     * Takes a raw List, so the compiler does not check the element types passed in.
     */
    public abstract KotlinTypeMarker intersectTypes(List types);

    public abstract boolean isCapturedType(SimpleTypeMarker type);

    public abstract TypeParameterMarker getTypeParameter(TypeConstructorMarker constructor, int index);

    public abstract int countArguments(KotlinTypeMarker type);

    public abstract SimpleTypeConstructorMarker simpleTypeConstructorOf(SimpleKotlinTypeMarker type);

    public abstract boolean isClassTypeConstructor(TypeConstructorMarker constructor);

    public abstract int parametersCount(SimpleTypeConstructorMarker simpleConstructor);

    public abstract TypeVariance getVariance(TypeParameterMarker parameter);

    /**
     * Accepts only SimpleTypeMarker, the narrowest simple kind, as do isCapturedType, notNullable,
     * capturedTypeOf and isIntegerLiteralConstructor.
     */
    public abstract CaptureStatus captureStatusOf(SimpleTypeMarker type);

    public abstract boolean isNullableType(SimpleKotlinTypeMarker type);

    public abstract boolean isDefinitelyNotNull(SimpleKotlinTypeMarker type);

    public abstract TypeConstructorMarker getTypeConstructor(SimpleKotlinTypeMarker type);

    public abstract TypeArgumentMarker getArgumentOrNull(KotlinTypeMarker type, int index);

    /**
     * Takes the wider SimpleKotlinTypeMarker and returns the SimpleTypeMarker that the capture
     * queries above require.
     */
    public abstract SimpleTypeMarker asCapturedType(SimpleKotlinTypeMarker type);

    /**
     * lowerBoundOf and upperBoundOf both read a FlexibleTypeMarker and return
     * SimpleKotlinTypeMarker values, the kind isSubtypeOf compares.
     */
    public abstract SimpleKotlinTypeMarker lowerBoundOf(FlexibleTypeMarker type);

    public abstract TypeVariance argumentVariance(TypeArgumentMarker argument);

    /**
     * Accepts any KotlinTypeMarker, unlike lowerBoundOf, which requires a flexible one.
     */
    public abstract SimpleKotlinTypeMarker lowerBoundIfFlexible(KotlinTypeMarker type);

    public abstract boolean areEqualTypeConstructors(TypeConstructorMarker first, TypeConstructorMarker second);

    /**
     * Nullability change for simple types; withNullabilityFlag is the KotlinTypeMarker counterpart
     * with the same boolean flag.
     */
    public abstract SimpleKotlinTypeMarker withNullabilityOf(SimpleKotlinTypeMarker type, boolean nullable);

    public abstract KotlinTypeMarker notNullable(SimpleTypeMarker type);

    public abstract boolean isErrorType(SimpleKotlinTypeMarker type);

    public abstract SimpleKotlinTypeMarker upperBoundOf(FlexibleTypeMarker type);

    public abstract SimpleKotlinTypeMarker simplifyType(KotlinTypeMarker type);

    public abstract KotlinTypeMarker withNullabilityFlag(KotlinTypeMarker type, boolean nullable);

    public abstract boolean isSimpleType(KotlinTypeMarker type);

    public abstract Collection supertypesOf(SimpleKotlinTypeMarker type);

    public abstract boolean isAbstractClassifier(TypeConstructorMarker constructor);

    public abstract boolean isStubType(SimpleKotlinTypeMarker type);

    public abstract boolean isIntegerLiteralType(SimpleKotlinTypeMarker type);

    public abstract boolean hasEnhancedNullability(KotlinTypeMarker type);

    public abstract KotlinTypeMarker lowerBoundOrSelf(KotlinTypeMarker type);

    public abstract boolean isNullableNothing(KotlinTypeMarker type);

    public abstract List typeArgumentsOf(KotlinTypeMarker type);

    /**
     * The return type comes from the imported Kotlin reflection internals, not from this package.
     */
    public abstract TypeCheckerState.b_2 createCheckerState(SimpleKotlinTypeMarker type);

    public abstract boolean isMarkedNotNullable(KotlinTypeMarker type);

    public abstract boolean hasFlexibleNullability(KotlinTypeMarker type);

    /**
     * Reads from a CapturedTypeMarker, which is a TypeConstructorMarker; capturedTypeOf produces
     * one from a SimpleTypeMarker.
     */
    public abstract TypeArgumentMarker typeArgumentOfCaptured(CapturedTypeMarker captured);

    public abstract List parametersOf(TypeConstructorMarker constructor);

    public abstract boolean isNothingConstructor(TypeConstructorMarker constructor);

    /**
     * The FlexibleBoundsMarker result is itself a FlexibleTypeMarker, so it can go back into
     * lowerBoundOf or upperBoundOf.
     */
    public abstract FlexibleBoundsMarker flexibleBoundsOf(FlexibleTypeMarker type);

    /**
     * Takes the same CaptureStatus type that captureStatusOf returns.
     */
    public abstract SimpleKotlinTypeMarker captureUnchecked(SimpleKotlinTypeMarker type, CaptureStatus status);

    public abstract boolean isDeclarationOf(TypeConstructorMarker constructor);

    public abstract boolean isIntegerLiteralConstructor(SimpleTypeMarker type);

    /**
     * Consumes the CaptureContext that captureFromArguments produces.
     */
    public abstract SimpleKotlinTypeMarker approximateCapturedTop(CaptureContext context);

    public abstract boolean isSubtypeOfAny(SimpleKotlinTypeMarker type);

    public abstract boolean isFunctionType(TypeConstructorMarker constructor);

    public abstract int supertypeCount(TypeConstructorMarker constructor);

    public abstract TypeParameterMarker classifierParameter(TypeConstructorMarker constructor);

    public abstract boolean isParameterOf(TypeParameterMarker parameter, TypeConstructorMarker constructor);

    public abstract boolean isFlexibleTypeReference(SimpleKotlinTypeMarker type);

    public abstract Collection supertypesOfConstructor(TypeConstructorMarker constructor);

    public abstract boolean isCaptureFree(TypeConstructorMarker constructor);

    public abstract TypeArgumentMarker getArgumentFromType(KotlinTypeMarker type);

    public abstract boolean isProjectionNotNull(KotlinTypeMarker type);

    public abstract CapturedTypeMarker capturedTypeOf(SimpleTypeMarker type);

    public abstract TypeArgumentMarker getArgumentAt(SimpleKotlinTypeMarker type, int index);

    /**
     * getTypeParameter and classifierParameter return the TypeParameterMarker values this method
     * and getVariance take.
     */
    public abstract List upperBoundsOf(TypeParameterMarker parameter);
}
