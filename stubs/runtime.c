/*
 * Stand-in for the native side of the Xamarin.Android runtime, which can't run here. Runtime.bind
 * binds a class's native method to an entry point of its own, which hands each call to
 * Runtime.invoke, the stand-in for the managed handler.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>

#define SLOTS 32

/* By entry point: 'I' or 'L' for each parameter, ')', then the return type ('L' for any reference). */
static char shapes[SLOTS][8];
static jclass runtime, objects, integers;
static jmethodID invoke, valueOf, longValue;

/*
 * The arguments in the registration strings are all ints or references. On x86-64 and arm64 both
 * come in 64-bit integer registers, the first four after env and this in registers on either, so
 * one shape of entry point reads them all; an int is the low 32 bits. Any result goes back in the
 * first register.
 */
static jlong call (JNIEnv *env, int slot, jobject self, jlong a0, jlong a1, jlong a2, jlong a3)
{
	jlong raw[] = { a0, a1, a2, a3 };
	const char *s = shapes[slot];
	int n = strchr (s, ')') - s;
	jobjectArray args = (*env)->NewObjectArray (env, n, objects, NULL);
	for (int i = 0; i < n; i++)
		(*env)->SetObjectArrayElement (env, args, i, s[i] == 'L' ? (jobject) (intptr_t) raw[i]
				: (*env)->CallStaticObjectMethod (env, integers, valueOf, (jint) raw[i]));
	jobject r = (*env)->CallStaticObjectMethod (env, runtime, invoke, slot, self, args);
	if ((*env)->ExceptionCheck (env) || s[n + 1] == 'V')
		return 0;
	return s[n + 1] == 'L' ? (jlong) (intptr_t) r : (*env)->CallLongMethod (env, r, longValue);
}

#define E(i) static jlong e##i (JNIEnv *env, jobject self, jlong a0, jlong a1, jlong a2, jlong a3) { return call (env, i, self, a0, a1, a2, a3); }
E (0) E (1) E (2) E (3) E (4) E (5) E (6) E (7) E (8) E (9) E (10) E (11) E (12) E (13) E (14) E (15)
E (16) E (17) E (18) E (19) E (20) E (21) E (22) E (23) E (24) E (25) E (26) E (27) E (28) E (29) E (30) E (31)
static void *entries[SLOTS] = { e0, e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15,
	e16, e17, e18, e19, e20, e21, e22, e23, e24, e25, e26, e27, e28, e29, e30, e31 };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass target, jstring name, jstring signature, jint slot)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		invoke = (*env)->GetStaticMethodID (env, cls, "invoke", "(ILjava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
		objects = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integers = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		valueOf = (*env)->GetStaticMethodID (env, integers, "valueOf", "(I)Ljava/lang/Integer;");
		longValue = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Number"), "longValue", "()J");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL), *g = (*env)->GetStringUTFChars (env, signature, NULL), *p = g + 1;
	char *s = slot < SLOTS ? shapes[slot] : NULL;
	int i = 0;
	for (; s && *p != ')' && i < 4; p++, i++) {
		s[i] = *p == 'I' ? 'I' : *p == 'L' || *p == '[' ? 'L' : 0;
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
	}
	if (!s || *p != ')' || memchr (s, 0, i) || p[1] == 'F' || p[1] == 'D') {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalArgumentException"), "No entry point takes this method");
	} else {
		s[i] = ')';
		s[i + 1] = p[1] == '[' ? 'L' : p[1];
		JNINativeMethod m = { (char *) n, (char *) g, entries[slot] };
		(*env)->RegisterNatives (env, target, &m, 1);
	}
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, g);
}
