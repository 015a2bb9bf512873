/*
 * Stand-in for the game's native (cocos2d-x) engine, which is not part of this project. It
 * implements LpUtils.setUpFromJNI: it keeps a global reference to the activity that it is handed
 * and logs one line naming the activity's class, as the engine logs, through android.util.Log.
 */
#include <jni.h>
#include <stdio.h>

static jobject activity;

JNIEXPORT void JNICALL Java_com_valsalor_lib_LpUtils_setUpFromJNI(JNIEnv *env, jobject utils, jobject cppReceiver)
{
	jclass cls = (*env)->GetObjectClass(env, cppReceiver);
	jmethodID getName = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cls), "getName", "()Ljava/lang/String;");
	jstring className = (*env)->CallObjectMethod(env, cls, getName);
	const char *name = (*env)->GetStringUTFChars(env, className, NULL);
	char line[256];
	jclass log = (*env)->FindClass(env, "android/util/Log");

	if (activity)
		(*env)->DeleteGlobalRef(env, activity);
	activity = (*env)->NewGlobalRef(env, cppReceiver);
	snprintf(line, sizeof line, "set up with %s", name);
	(*env)->ReleaseStringUTFChars(env, className, name);
	(*env)->CallStaticIntMethod(env, log, (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I"),
			(*env)->NewStringUTF(env, "engine"), (*env)->NewStringUTF(env, line));
}
