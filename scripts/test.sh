#!/usr/bin/env bash
# Builds the WAR and runs every test: the unit tests, then the integration tests, which start
# Payara Micro with the WAR on the database automatedstockmanager_test and GreenMail in the test.
set -euo pipefail
cd "$(dirname "$0")/.."
scripts/postgres.sh automatedstockmanager_test
mvn -B verify "$@"
